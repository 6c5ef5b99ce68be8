#!/usr/bin/env python3
"""build/left-out-check.py: recomputes build/left-out.txt. Finds which sources of a checkout compile: starts from ALL of src/main/java + stubs/, compiles
with kotlinc then javac (same flags as the pom), drops every file with an error, and repeats until
both compile clean. With --write it rewrites build/left-out.txt (folders where every file fails,
else files), keeping the hand-written reason of an entry that stays, else an automatic one.
Usage: python3 build/left-out-check.py [<checkout>] [--write]   (runs `mvn generate-sources` first;
run `mvn -B verify` once before, so the Kotlin compiler's jars are in the local Maven repository)
"""
import os, re, subprocess, shutil, sys, json, collections
args=[a for a in sys.argv[1:] if not a.startswith('--')]
root=os.path.abspath(args[0] if args else os.path.join(os.path.dirname(__file__),'..')); write='--write' in sys.argv
work='/tmp/fixpoint-'+re.sub(r'\W','_',root); os.makedirs(work,exist_ok=True)
subprocess.run(['mvn','-B','-q','generate-sources'],cwd=root,check=True)
subprocess.run(['mvn','-B','-q','dependency:build-classpath','-Dmdep.outputFile='+work+'/cp.txt','-Dmdep.includeScope=compile'],cwd=root,check=True,stdout=subprocess.DEVNULL)
M=os.path.expanduser('~/.m2/repository/')
KC=':'.join(M+j for j in ['org/jetbrains/kotlin/kotlin-compiler-embeddable/2.2.20/kotlin-compiler-embeddable-2.2.20.jar',
    'org/jetbrains/kotlin/kotlin-stdlib/2.2.20/kotlin-stdlib-2.2.20.jar','org/jetbrains/kotlin/kotlin-script-runtime/2.2.20/kotlin-script-runtime-2.2.20.jar',
    'org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar','org/jetbrains/kotlin/kotlin-daemon-embeddable/2.2.20/kotlin-daemon-embeddable-2.2.20.jar',
    'org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar',
    'org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar','org/jetbrains/annotations/13.0/annotations-13.0.jar'])
# the pom hands the Kotlin compiler the parcelize plugin (@Parcelize classes get their Parcelable code)
PARCELIZE='-Xplugin='+M+'org/jetbrains/kotlin/kotlin-parcelize-compiler/2.2.20/kotlin-parcelize-compiler-2.2.20.jar'
CP=open(work+'/cp.txt').read().strip()+':'+root+'/target/classes'
gen=root+'/target/generated-sources/r'
files={}
for base in ['src/main/java','stubs']:
    b=os.path.join(root,base)
    for d,_,fs in os.walk(b):
        for f in fs:
            if f.endswith(('.kt','.java')):
                files[os.path.relpath(os.path.join(d,f),b)]=os.path.join(d,f)
stubfiles={k for k,v in files.items() if v.startswith(os.path.join(root,'stubs')+'/')}
excluded=set(); reasons={}
st=work+'/st'
def stage():
    shutil.rmtree(st,ignore_errors=True)
    for rel,p in files.items():
        if rel in excluded: continue
        os.makedirs(os.path.dirname(os.path.join(st,rel)),exist_ok=True)
        shutil.copy(p,os.path.join(st,rel))
it=0
while True:
    it+=1; stage()
    shutil.rmtree(work+'/kout',ignore_errors=True)
    r=subprocess.run(['java','-Xmx3g','-cp',KC,'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler','-no-stdlib','-no-reflect','-cp',CP,'-d',work+'/kout','-jvm-target','17','-Xnullability-annotations=@android.annotation:warn',PARCELIZE,'-nowarn',st,gen],capture_output=True,text=True,cwd=work)
    out=r.stdout+r.stderr; bad=set()
    for line in out.splitlines():
        m=re.match(r'^(?:e: )?(?:file://)?(?:'+re.escape(work)+r'/)?st/([^:]+\.(?:kt|java)):\d+:\d+:? error: (.*)',line)
        if m: bad.add(m.group(1)); reasons.setdefault(m.group(1),[]).append(m.group(2))
    print(f'round {it}: kotlinc rc={r.returncode} failing={len(bad)} excluded so far={len(excluded)}',flush=True)
    if r.returncode!=0 and not bad: print(out[-4000:]); sys.exit(2)
    if bad: excluded|=bad; continue
    javas=[os.path.join(st,f) for f in files if f.endswith('.java') and f not in excluded]
    javas+=[os.path.join(d,f) for d,_,fs in os.walk(gen) for f in fs if f.endswith('.java')]
    open(work+'/javas.txt','w').write('\n'.join(javas))
    shutil.rmtree(work+'/jout',ignore_errors=True)
    r=subprocess.run(['javac','-nowarn','-proc:none','-encoding','UTF-8','--release','17','-Xmaxerrs','100000','-d',work+'/jout','-cp',CP+':'+work+'/kout','@'+work+'/javas.txt'],capture_output=True,text=True,cwd=work)
    lines=(r.stdout+r.stderr).splitlines()
    for i,line in enumerate(lines):
        m=re.match(r'^(?:'+re.escape(work)+r'/)?st/([^:]+\.java):\d+: error: (.*)',line)
        if m:
            msg=m.group(2)
            for nx in lines[i+1:i+5]:
                if 'symbol:' in nx: msg+=' '+nx.strip(); break
            bad.add(m.group(1)); reasons.setdefault(m.group(1),[]).append(msg)
    print(f'round {it}: javac rc={r.returncode} failing={len(bad)}',flush=True)
    if r.returncode!=0 and not bad: print('\n'.join(lines[-60:])); sys.exit(2)
    if not bad: break
    excluded|=bad
json.dump({f:reasons.get(f,[]) for f in sorted(excluded)},open(work+'/errors.json','w'),indent=1,ensure_ascii=False)
print(f'{len(files)} files, {len(excluded)} fail; errors per file in {work}/errors.json')
bs=sorted(excluded&stubfiles)
if bs: print('STUB FILES FAILING (fix them):',*bs,sep='\n  ')
def names(errs):
    out=[]
    for e in errs:
        for pat in [r"unresolved reference '([^']+)'", r"package ([\w.]+) does not exist", r"symbol:\s+(?:class|variable|method) (\w+)", r"cannot access '?([\w.]+)"]:
            m=re.search(pat,e)
            if m: out.append(m.group(1)); break
    return [n for n,_ in collections.Counter(out).most_common()]
if write:
    lo=os.path.join(root,'build/left-out.txt')
    old={}; head=[]
    for l in open(lo):
        if l.startswith('#') or not l.strip(): head.append(l); continue
        e,_,why=l.partition('#'); old[e.strip()]=why.strip()
    mainex=excluded-stubfiles
    allmain=[f for f in files if f not in stubfiles]
    dirs=sorted({os.path.dirname(f) for f in allmain})
    full={d for d in dirs if all(f in mainex for f in allmain if f.startswith(d+'/'))}
    top=[d for d in sorted(full) if not any(d.startswith(p+'/') for p in full if p!=d)]
    entries=[]; covered=set()
    for d in top:
        fu=[f for f in allmain if f.startswith(d+'/')]; covered|=set(fu)
        c=collections.Counter(n for f in fu for n in names(reasons.get(f,[]))[:5] if n[:1].isupper() or '.' in n)
        entries.append((d+'/',[n for n,_ in c.most_common(5)]))
    for f in sorted(mainex-covered):
        ns=[n for n in names(reasons.get(f,[])) if n[:1].isupper() or '.' in n][:4] or names(reasons.get(f,[]))[:3]
        entries.append((f,ns))
    with open(lo,'w') as o:
        o.writelines(head)
        for e,ns in sorted(entries):
            why=old.get(e)
            if not why or why.startswith('does not compile yet: needs'):
                why='does not compile yet: needs '+(', '.join(ns) or 'members called in another form (see the build errors)')
            o.write(f'{e}  # {why}\n')
    print('wrote',lo,len(entries),'entries')
